/*
 * Number format that keeps whatever format code string it was built with.
 */
package com.lanrobex.office.powerpoint.view.format;

public class CustomFormat extends NumberFormat {

    public CustomFormat(String s) {
        this.code = s;
    }
    
    private String code;
    
}
