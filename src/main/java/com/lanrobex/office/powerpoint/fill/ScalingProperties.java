package com.lanrobex.office.powerpoint.fill;

/**
 * A chart axis's scaling: logarithm base (3301), orientation (3302), maximum (3303) and minimum
 * (3304).
 */
public class ScalingProperties extends BaseRegistry {
}
