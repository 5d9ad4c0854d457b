/*
 * Declares an empty final class with no members in this package.
 */
package com.elvazo.widgetfrom.ui.activity;

public final class SettingActivity$$ExternalSyntheticBackport0 {
}
