// Stand-in for a Material internal (obfuscated name: a text field end icon delegate) that only library code names; never run.
package mb;

public class j_2 {
    public boolean l;
    public boolean m;

    public void q() {
    }

    public void t(boolean state) {
    }
}
