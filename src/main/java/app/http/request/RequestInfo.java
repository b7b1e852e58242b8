/*
 * Gives read access to a request's a() value, attributes, method and url.
 */
package app.http.request;

import A5.i_2;

import R4.H_2;
import R4.u_2;
import R4.v_2;

import W4.f_2;

import c7.z_2;

public interface RequestInfo extends u_2, z_2 {
    @Override
    i_2 a();

    f_2 getAttributes();

    v_2 getMethod();

    H_2 getUrl();
}
