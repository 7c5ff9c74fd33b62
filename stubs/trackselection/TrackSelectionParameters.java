// Stand-in for an ExoPlayer internal (obfuscated name: the track selection parameters, with their builder) that only library code names; never run.
package trackselection;

public class TrackSelectionParameters {
    public TrackSelectionParameters(Builder builder) {
    }

    public static class Builder {
        public Builder(TrackSelectionParameters initialValues) {
        }

        /**
         * Both ignore their argument, unlike ExoPlayer.
         */
        public void setOverrideForType(TrackSelectionOverride override) {
        }

        public void setType(int type) {
        }
    }
}
