// Stand-in for a Play services internal (obfuscated name: the connection callbacks) that only library code names; never run.
package t9;

public class d_2 {
    public void q() {
    }

    public void onConnectionSuspended(int cause) {
    }
}
