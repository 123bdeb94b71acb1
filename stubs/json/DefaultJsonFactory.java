// Stand-in for the Google API client's JSON factory: the local drive parses no JSON.
package json;

public class DefaultJsonFactory {}
