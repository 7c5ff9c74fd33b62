// Stand-in for an ExoPlayer internal (obfuscated name: the player's track selection parameters access) that only library code names; never run.
package client;

import trackselection.TrackSelectionParameters;

public interface ApiExtended {
    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
