// Stand-in for a Crashlytics internal (obfuscated name: the upload rate settings) that only library code names; never run.
package parser;

public class RateSettings {
    public double uploadRate;
    public double backoffBase;
    public long backoffStepSeconds;
}
