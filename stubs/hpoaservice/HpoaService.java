// Stand-in for Play HSDP's IHpoaService (outside library, not served here).
package hpoaservice;

public interface HpoaService {
}
