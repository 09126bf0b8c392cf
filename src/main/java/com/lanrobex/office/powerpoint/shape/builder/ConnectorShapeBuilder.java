/*
 * Collects the connector's joins in two parallel lists, with the shape key and the site number at
 * the same position. build copies both lists into the SimpleShape it returns. The cast in build
 * relies on buildShape returning the object that createShape makes, and createShape always makes a
 * SimpleShape.
 */
package com.lanrobex.office.powerpoint.shape.builder;

import com.lanrobex.office.powerpoint.PPTContext;
import com.lanrobex.office.powerpoint.cache.CacheValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for a connector (p:cxnSp).
 */
public class ConnectorShapeBuilder extends AbstractShapeBuilder
{
    private final List<CacheValue> connections = new ArrayList<CacheValue>();
    private final List<Integer> sites = new ArrayList<Integer>();

    public ConnectorShapeBuilder(final CacheValue cacheValue, final String name) {
        super(cacheValue, name);
    }

    /**
     * Joins the connector to a connection site of the shape with the id; the start first, then the
     * end.
     */
    public ConnectorShapeBuilder addConnection(final CacheValue shape, final int site) {
        // Both lists always grow together, so index i of each describes the same join. Nothing
        // limits the count to two; a third call adds a third entry.
        this.connections.add(shape);
        this.sites.add(site);
        return this;
    }

    @Override
    public SimpleShape build(final PPTContext pptContext) {
        final SimpleShape connector = (SimpleShape) this.buildShape(pptContext);
        // addAll copies the entries into the connector's own lists, so later addConnection calls
        // on this builder do not reach connectors already built.
        connector.connections.addAll(this.connections);
        connector.sites.addAll(this.sites);
        return connector;
    }

    @Override
    protected Shape createShape(final PPTContext pptContext, final CacheValue cacheValue, final String name) {
        return new SimpleShape(pptContext, cacheValue, name);
    }
}
