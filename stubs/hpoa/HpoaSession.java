// Stand-in for Play HSDP's service connection (outside library, not served here): the bound
// service, or null.
package hpoa;

public class HpoaSession {
    public Object service;
}
