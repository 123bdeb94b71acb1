// Stand-in for datatransport's TransportContext: a type only.
package com.google.android.datatransport.runtime;

public class TransportContext {}
