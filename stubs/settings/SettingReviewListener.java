// Stand-in for an ExoPlayer internal (obfuscated name: the media format) that only library code names; never run.
package settings;

public class SettingReviewListener {
}
