// Stand-in for a Play services internal (obfuscated name: a remote call) that only library code names; never run.
package t9;


public interface j_2 {
    void g(com.google.android.gms.common.internal.j_2 client, Object taskSource);
}
