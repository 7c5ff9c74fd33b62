// Stand-in for a Material internal (obfuscated name: a checkable end icon) that only library code names; never run.
package textinput;

public class CheckableController {
    public void toggle() {
    }
}
