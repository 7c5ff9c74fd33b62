// Stand-in for Material's ExpandableWidget (renamed) that only library code names; never run.
package expandable;

public interface ExpandableWidget {
}
