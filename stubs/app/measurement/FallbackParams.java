// Stand-in for an AndroidX privacy sandbox internal (obfuscated name: a registration request) that only library code names; never run.
package app.measurement;

public class FallbackParams {
}
