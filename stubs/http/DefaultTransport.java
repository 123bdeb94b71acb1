// Stand-in for the Google API client's HTTP transport: the local drive needs no network.
package http;

public class DefaultTransport {}
