// Stand-in for an AndroidX lifecycle internal (obfuscated name: a generated adapter) that only library code names; never run.
package app.theme;

public class ReviewItem {
}
