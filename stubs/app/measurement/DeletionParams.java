// Stand-in for an AndroidX privacy sandbox internal (obfuscated name: the deletion request) that only library code names; never run.
package app.measurement;

public class DeletionParams {
}
