/*
 * Keeps the connector's joins as two lists matched by position: entry i of connections is the key
 * of the joined shape, and entry i of sites is its connection site.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A connector: a drawn shape that may join the connection sites of other shapes.
 */
public class SimpleShape extends AutoShape
{
    /**
     * Starts empty, never null, so a connector with no joins needs no null check.
     */
    List<CacheValue> connections = new ArrayList<CacheValue>();
    List<Integer> sites = new ArrayList<Integer>();

    protected SimpleShape(final PPTContext context, final CacheValue cache, final String name) {
        super(context, cache, name);
    }
}
