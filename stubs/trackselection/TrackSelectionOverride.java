// Stand-in for an ExoPlayer internal (obfuscated name: a track selection override) that only library code names; never run.
package trackselection;

import java.util.List;

import source.TrackGroup;

public class TrackSelectionOverride {
    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List trackIndices) {
    }
}
