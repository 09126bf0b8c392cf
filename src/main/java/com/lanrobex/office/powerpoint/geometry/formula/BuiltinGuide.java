/*
 * Names of the built-in guide values. BuiltinGuideFormula maps each one to a figure derived from
 * the shape's width and height, or to a fixed angle.
 */
package com.lanrobex.office.powerpoint.geometry.formula;

public enum BuiltinGuide {
    _3cd4,
    _3cd8,
    _5cd8,
    _7cd8,

    _b,
    _cd2,
    _cd4,
    _cd8,

    _h,
    _hc,
    _hd2,
    _hd3,
    _hd4,
    _hd5,
    _hd6,
    _hd8,
    _hd10,
    _l,
    _ls,
    _r,
    _ss,
    _ssd2,
    _ssd4,
    _ssd6,
    _ssd8,
    _ssd16,
    _ssd32,
    _t,
    _vc,
    _w,
    _wd2,
    _wd3,
    _wd4,
    _wd5,
    _wd6,
    _wd8,
    _wd10,
    _wd12,
    _wd32,
}
