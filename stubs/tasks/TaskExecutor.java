// Stand-in for a WorkManager internal (obfuscated name: the task executor) that only library code names; never run.
package tasks;

public interface TaskExecutor {
}
