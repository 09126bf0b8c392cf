/*
 * Shared single number format for the code "General", obtainable only through getInstance because
 * the constructor is private.
 */
package com.lanrobex.office.powerpoint.view.format;

public class GeneralFormat extends NumberFormat {

    /**
     * Exact, case-sensitive match; null gives false.
     */
    public static boolean isGeneral(String code) {
        return "General".equals(code);
    }
    
    public static GeneralFormat getInstance() {
        return INSTANCE;
    }

    private static GeneralFormat INSTANCE = new GeneralFormat();
    
    private GeneralFormat() {
        super();
    }
    
}
