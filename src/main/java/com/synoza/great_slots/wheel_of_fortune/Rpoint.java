package com.synoza.great_slots.wheel_of_fortune;

/** Точка колеса фортуны: угол, выигрыш и вес при выборе */
public class Rpoint {
	public float angle;
	public int value;
	public float propability;

	public Rpoint(float angle, int value, float propability) {
		this.angle = angle;
		this.value = value;
		this.propability = propability;
	}
}
