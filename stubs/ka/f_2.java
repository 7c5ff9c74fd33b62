// Stand-in for a Play services tasks internal (obfuscated name: the failure listener) that only library code names; never run.
package ka;

public interface f_2 {
    void onFailure(Exception error);
}
