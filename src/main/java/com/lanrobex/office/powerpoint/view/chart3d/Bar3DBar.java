/*
 * Builds and draws one bar of a 3D bar chart as an axis-aligned box between two opposite corners.
 * The constructor only stores the corners and a FillPainter for the data point. prepare turns the
 * corners into eight vertices and index buffers for twelve triangles and twelve edges. draw needs
 * prepare to have run first; it renders the filled faces and then the edges from the same vertex
 * array.
 */
package com.lanrobex.office.powerpoint.view.chart3d;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.lanrobex.office.powerpoint.chart.style.DataPoint;
import com.lanrobex.office.powerpoint.view.chart.ChartContext;
import com.lanrobex.office.powerpoint.view.gl.Point3F;
import com.lanrobex.office.powerpoint.view.paint.FillPainter;

/**
 * A box for a three-dimensional bar chart.
 *
 */
public class Bar3DBar extends Chart3DDrawable
{
    /**
     * Eight corners of three floats each. Corners 0 to 3 lie at the start Z and corners 4 to 7 at
     * the end Z, in the same X/Y order.
     */
    private FloatBuffer vertices;

    /**
     * Six faces as two triangles each, for 36 indices into the vertex buffer.
     */
    private ShortBuffer tIndices;

    private int tIndexCount;

    /**
     * The twelve box edges as vertex pairs for GL_LINES.
     */
    private ShortBuffer elIndices;

    private int elIndexCount;

    private Point3F startPoint;

    private Point3F endPoint;

    /**
     * Applies the fill of the data point.
     */
    private FillPainter fillPainter;

    public Bar3DBar( ChartContext plot, DataPoint formatting, Point3F start,
            Point3F end )
    {
        super( plot );
        this.startPoint = start;
        this.endPoint = end;
        fillPainter = new FillPainter( formatting, plot );
    }

    @Override
    public void prepare( GL10 gl )
    {
        float[] verticesData = {
                startPoint.x, startPoint.y, startPoint.z,
                endPoint.x,   startPoint.y, startPoint.z,
                endPoint.x,   endPoint.y,   startPoint.z,
                startPoint.x, endPoint.y,   startPoint.z,
                startPoint.x, startPoint.y, endPoint.z,
                endPoint.x,   startPoint.y, endPoint.z,
                endPoint.x,   endPoint.y,   endPoint.z,
                startPoint.x, endPoint.y,   endPoint.z,
        };
        // Entries that are never assigned keep Java's default 0 and so name corner 0; for example,
        // the first triangle is 0, 2, 1. The winding decides which faces survive the back-face
        // culling, with counter-clockwise front faces, that Bar3DChart.draw turns on.
        short[] tIndicesData = new short[36];
        // Back and front.
        tIndicesData[1] = 2;
        tIndicesData[2] = 1;
        tIndicesData[4] = 3;
        tIndicesData[5] = 2;
        tIndicesData[6] = 5;
        tIndicesData[7] = 7;
        tIndicesData[8] = 4;
        tIndicesData[9] = 5;
        tIndicesData[10] = 6;
        tIndicesData[11] = 7;

        // Right and left.
        tIndicesData[12] = 1;
        tIndicesData[13] = 6;
        tIndicesData[14] = 5;
        tIndicesData[15] = 1;
        tIndicesData[16] = 2;
        tIndicesData[17] = 6;
        tIndicesData[18] = 4;
        tIndicesData[19] = 3;

        tIndicesData[21] = 4;
        tIndicesData[22] = 7;
        tIndicesData[23] = 3;
        // Top and bottom.
        tIndicesData[24] = 3;
        tIndicesData[25] = 6;
        tIndicesData[26] = 2;
        tIndicesData[27] = 3;
        tIndicesData[28] = 7;
        tIndicesData[29] = 6;
        tIndicesData[30] = 4;
        tIndicesData[31] = 1;
        tIndicesData[32] = 5;
        tIndicesData[33] = 4;
        tIndicesData[35] = 1;

        // Back edges run 0-1-2-3-0, front edges run 4-5-6-7-4, and joining edges run 0-4, 1-5, 2-6
        // and 3-7. Unassigned slots again mean corner 0.
        short[] elIndicesData = new short[24];
        elIndicesData[1] = 1;
        elIndicesData[2] = 1;
        elIndicesData[3] = 2;
        elIndicesData[4] = 2;
        elIndicesData[5] = 3;
        elIndicesData[6] = 3;
        elIndicesData[8] = 4;

        elIndicesData[9] = 5;
        elIndicesData[10] = 5;
        elIndicesData[11] = 6;
        elIndicesData[12] = 6;
        elIndicesData[13] = 7;
        elIndicesData[14] = 7;
        elIndicesData[15] = 4;
        elIndicesData[17] = 4;
        elIndicesData[18] = 1;
        elIndicesData[19] = 5;
        elIndicesData[20] = 2;
        elIndicesData[21] = 6;
        elIndicesData[22] = 3;
        elIndicesData[23] = 7;

        vertices = toFloatBuffer( verticesData );
        tIndices = toShortBuffer( tIndicesData );
        tIndexCount = tIndicesData.length;
        elIndices = toShortBuffer( elIndicesData );
        elIndexCount = elIndicesData.length;

        float[] textureVerticesData = {
            0F, 16F,
            16F, 16F,
            0F, 0F,
            16F, 0F,
        };

    }

    @Override
    public void draw( GL10 gl )
    {
        // When the fill is invisible nothing is drawn, not even the edges.
        if(fillPainter.isVisible())
        {
            gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
            gl.glVertexPointer( 3, GL10.GL_FLOAT, 0, vertices );

            // The fill state is set only around the triangle draw and is restored before the edges
            // are drawn.
            fillPainter.apply( gl );
            gl.glDrawElements( GL10.GL_TRIANGLES, tIndexCount,
                    GL10.GL_UNSIGNED_SHORT, tIndices );
            fillPainter.restore( gl );

            // Edges use a fixed opaque red and a width of one rather than the fill.
            gl.glColor4f( 1.0f, 0, 0, 1.0f );
            gl.glLineWidth( 1 );
            gl.glDrawElements( GL10.GL_LINES, elIndexCount,
                    GL10.GL_UNSIGNED_SHORT, elIndices );
            // Switching the vertex array off stops later drawing in the same GL context from
            // reading this bar's buffer.
            gl.glDisableClientState( GL10.GL_VERTEX_ARRAY );
        }
    }
}
