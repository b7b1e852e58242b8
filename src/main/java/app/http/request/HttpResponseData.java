/*
 * Holds the parts of a received response: status, request time, c, version, body and call context.
 * requestTime, version, body and callContext pass through k_2.e with their names before being
 * stored.
 */
package app.http.request;

import A5.i_2;

import I4.m_2;

import J5.k_2;

import R4.w_2;
import R4.x_2;

import Y4.a_2;
import Y4.b_2;

public final class HttpResponseData {

    public final x_2 status;
    public final b_2 requestTime;
    public final m_2 c;
    public final w_2 version;
    public final Object body;
    public final i_2 callContext;
    public final b_2 g;

    public HttpResponseData(x_2 statusCode, b_2 requestTime, m_2 c, w_2 version, Object body, i_2 callContext) {

        k_2.e(requestTime, "requestTime");
        k_2.e(version, "version");
        k_2.e(body, "body");
        k_2.e(callContext, "callContext");

        this.status = statusCode;
        this.requestTime = requestTime;
        this.c = c;
        this.version = version;
        this.body = body;
        this.callContext = callContext;

        // g does not depend on any argument; it comes from a_2.a(null) at construction.
        this.g = a_2.a(null);
    }

    @Override
    public String toString() {
        // Only the status is shown.
        return "HttpResponseData=(statusCode=" + status + ")";
    }
}
