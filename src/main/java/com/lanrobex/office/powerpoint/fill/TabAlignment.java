/*
 * Four alignments, declared in the order Left, Center, Right, Deceimal.
 */
package com.lanrobex.office.powerpoint.fill;

/**
 * How text aligns at a tab stop.
 */
public enum TabAlignment {
    Left, Center, Right, Deceimal
}
