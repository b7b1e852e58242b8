/*
 * Presents an HttpRequestData behind RequestInfo. Method, url, headers and attributes are captured
 * from it at construction, while a() is forwarded to the call object each time it is asked.
 */
package app.http.request;

import A5.i_2;

import F4.b_2;

import R4.H_2;
import R4.o_2;
import R4.q_2;
import R4.v_2;

import W4.f_2;

public final class DelegatingRequestData implements RequestInfo {

    public final b_2 call;
    public final v_2 method;
    public final H_2 url;
    public final q_2 headers;
    public final f_2 attributes;

    public DelegatingRequestData(b_2 call, HttpRequestData request) {

        this.call = call;

        this.method = request.method;
        this.url = request.url;
        // The headers come from the request's field c and are returned from b() typed as o_2.
        this.headers = request.c;
        this.attributes = request.attributes;
    }

    @Override
    public i_2 a() {
        // This value is not cached; it is read from the call on every invocation.
        return call.a();
    }

    @Override
    public o_2 b() {
        return headers;
    }

    @Override
    public f_2 getAttributes() {
        return attributes;
    }

    @Override
    public H_2 getUrl() {
        return url;
    }

    @Override
    public v_2 getMethod() {
        return method;
    }
}
