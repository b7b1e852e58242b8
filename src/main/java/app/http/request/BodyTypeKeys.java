/*
 * Holds one shared a_2 key named BodyTypeAttributeKey, created once.
 */
package app.http.request;

import W4.a_2;

public abstract class BodyTypeKeys {

    public static final a_2 BODY_TYPE_KEY;

    static {

        BODY_TYPE_KEY = new a_2("BodyTypeAttributeKey");
    }
}
