// Stand-in: the status of an unidentified library's request (RequestState starts at INITIAL).
package unnamed;

public enum RequestStatus {
    INITIAL
}
