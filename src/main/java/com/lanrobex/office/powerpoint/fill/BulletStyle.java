package com.lanrobex.office.powerpoint.fill;

/**
 * The character properties of a run by property id (size 104, bold 105, fill 107, underline 110,
 * highlight 112, strike 113, caps 116, baseline 119, ...).
 */
public class BulletStyle extends BaseRegistry {
}
