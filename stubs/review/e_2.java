// Stand-in for a Play review internal (obfuscated name: the review service client) that only library code names; never run.
package review;

public class e_2 {
}
