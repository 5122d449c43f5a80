/*
 * Drivetrain record that adds only a wiki URL to the base fields.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface DriveTrain extends BaseModel, Serializable {

    String getWikiUrl ();
}
