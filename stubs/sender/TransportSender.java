// Stand-in for a DataTransport internal (obfuscated name: the forced sender's target) that only library code names; never run.
package sender;

public class TransportSender {
    public Object transport;
}
