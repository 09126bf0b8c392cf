/*
 * Process-wide singleton mapping integer ids to names. registerClass walks a class's declared
 * fields, and registerField records each public static final int whose value is at least
 * classBase, under the field's name. lookup reads the map back and gives null for ids never
 * registered.
 */
package com.lanrobex.office.powerpoint.fill;

import android.util.SparseArray;

import com.google.common.base.Preconditions;

import java.lang.reflect.Field;

public class ConstantNames {
    private static final ConstantNames INSTANCE = new ConstantNames();
    private SparseArray ids = new SparseArray();

    public static ConstantNames getInstance() {
        return INSTANCE;
    }

    private ConstantNames() {
    }

    public void register(int id, String name) {
        // A duplicate id fails here with IllegalArgumentException. When reached through
        // registerField, that exception is caught there, so the first name registered for an id is
        // kept.
        Preconditions.checkArgument(this.ids.get(id) == null);
        this.ids.put(id, name);
    }

    public void registerField(Field field, int classBase) {
        Class type = field.getType();
        // only public static final int constants
        if (type.isPrimitive() && type.equals(Integer.TYPE) && field.getModifiers() == 25) {
            try {
                // getInt(null) reads the static value; with classBase 2100, a constant of 2101 is
                // registered and one of 5 is skipped.
                int e = field.getInt((Object) null);
                if (e >= classBase) {
                    this.register(e, field.getName());
                }
            } catch (IllegalArgumentException ignored) {
                ;
            } catch (IllegalAccessException ignored) {
                ;
            }
        }
    }

    public void registerClass(Class clazz, int classBase) {
        Field[] fields;
        int count = (fields = clazz.getDeclaredFields()).length;

        for (int index = 0; index < count; ++index) {
            Field field = fields[index];
            this.registerField(field, classBase);
        }

    }

    public String lookup(int id) {
        return (String) this.ids.get(id);
    }
}
