// Stand-in for Play services' Scope: an OAuth scope URI, equal by URI.
package com.google.android.gms.common.api;

public class Scope {
    private final String uri;

    public Scope(String uri) { this.uri = uri; }

    @Override
    public boolean equals(Object other) { return other instanceof Scope && uri.equals(((Scope) other).uri); }

    @Override
    public int hashCode() { return uri.hashCode(); }
}
