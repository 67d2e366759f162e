// Stand-in for Play HSDP's IHpoaService under another name; see hpoaservice.HpoaService.
package remote;

public interface SessionService extends hpoaservice.HpoaService {
}
