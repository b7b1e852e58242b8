/*
 * Holds the parts of an outgoing request: url, method, c, d, execution context and attributes.
 * method, executionContext and attributes pass through k_2.e with their names before being stored.
 * Both a() and g read the map kept in attributes under h.a.
 */
package app.http.request;

import H4.h;

import J4.J;

import J5.k_2;

import R4.H_2;
import R4.q_2;
import R4.v_2;

import S4.e_2;

import W4.f_2;

import c7.n0_2;

import java.util.Map;
import java.util.Set;

import x5.w_2;

public final class HttpRequestData {

    public final H_2 url;

    public final v_2 method;

    public final q_2 c;

    public final e_2 d;

    public final n0_2 executionContext;

    public final f_2 attributes;

    public final Set g;

    public Object a() {
        // This returns the map entry for J.d, or null when attributes holds no map under h.a.
        Map<?, ?> map = (Map<?, ?>) attributes.d(h.a);
        return map != null ? map.get(J.d) : null;
    }

    public HttpRequestData(H_2 url, v_2 method, q_2 c, e_2 d, n0_2 executionContext, f_2 attributes) {
        k_2.e(method, "method");
        k_2.e(executionContext, "executionContext");
        k_2.e(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.c = c;
        this.d = d;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // g takes that map's key set, which is backed by the map and so reflects later changes.
        // When no map is present, w_2.d is used instead.
        Map it = (Map) attributes.d(h.a);
        Set itKeys = it != null ? it.keySet() : null;

        if (itKeys == null) {
            itKeys = w_2.d;
        }

        this.g = itKeys;
    }

    @Override
    public String toString() {
        // Only url and method are included.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
