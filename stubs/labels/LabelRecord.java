// Stand-in for an ExoPlayer internal (obfuscated name: a labelled metadata entry) that only library code names; never run.
package labels;

public class LabelRecord {
    public LabelRecord(int count, String label) {
    }
}
