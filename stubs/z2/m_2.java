// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name; also adsdk.AdLoadError): an AdError built from code, message, domain, cause, response info.
package z2;

import w3.h_2;

public class m_2 extends h_2 {
    public m_2(int code, String message, String domain, h_2 cause, Object responseInfo) { super(message); }
}
