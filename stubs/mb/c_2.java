// Stand-in for a Material internal (obfuscated name: a text field end icon delegate) that only library code names; never run.
package mb;

public class c_2 {
    public boolean u() {
        return false;
    }

    public void t(boolean state) {
    }
}
