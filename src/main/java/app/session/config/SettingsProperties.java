/*
 * Holds one static array of u_2, built by calling x_2.a.g on an r_2 constructed with this class.
 */
package app.session.config;

import J5.r_2;
import J5.x_2;
import P5.u_2;

public final class SettingsProperties {
    public static final u_2[] properties = {x_2.a.g(new r_2(SettingsProperties.class))};
}
