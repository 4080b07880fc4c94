/*
 * Spins a wheel sprite toward scripted stops. NextRotation takes the next script entry, or the
 * exit angle with prize 0 once the script is used up, and starts the spin. Update lowers the angle
 * by speed times delta each frame until the planned distance is covered, then snaps to the target
 * and fires the stop callback with the prize. The rotation callback receives each step's angle.
 */
package com.synoza.great_slots.wheel_of_fortune;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WheelOfFortune extends ItemsContainer {
	public interface RotationCallback {
		void SetRotation(float delta);
	}	
	
	private Rpoint[] script;	
	private StaticItem wheel;	
	private float rotation = 0;
	private float toAngle = 0;
	private float offset = 0;	
	private float speed = 0;
	private float exitAngle = 0;
	private int currentScript = 0;

	private boolean rotationFlag = false;
	private int prize = 0;
	
	private RotationCallback rotationCallback;
	private ItemCallback stopRotationCallback;
	
	public WheelOfFortune(StaticItem wheel, float speed, float exitAngle, RotationCallback rotationCallback, ItemCallback stopRotationCallback) {		
		this.wheel = wheel;
		this.speed = speed;
		this.exitAngle = exitAngle;
		this.rotationCallback = rotationCallback;
		this.stopRotationCallback = stopRotationCallback;				
		AddItem(this.wheel);
	}
	
	public void SetScript(Rpoint[] script){
		this.script = script;
		currentScript = 0;
	}
	
	public void Update(float delta){
		if (rotationFlag){
			float rotationOffset = speed * delta;
			rotation -= rotationOffset;
			// offset counts down the distance still to turn, in degrees.
			offset -= rotationOffset;
			if (offset <= 0){
				if (rotationCallback != null){
					// rotationOffset + offset is the part of the last step that was really left,
					// so the steps reported to the callback add up to the planned distance.
					rotationCallback.SetRotation(rotationOffset + offset);
				}
				if (stopRotationCallback != null){
					stopRotationCallback.Event(prize);
				}
				rotation = toAngle;
				Rotate(false);
			}else{
				if (rotationCallback != null){
					rotationCallback.SetRotation(rotationOffset);
				}
			}			
			UpdateWheel();
		}
	}
	
	public void SetRotation(float angle){
		this.rotation = angle;
		UpdateWheel();
	}
	
	public void Rotate(boolean flag){
		rotationFlag = flag;
	}
	
	public void Reset(){
		currentScript = 0;
	}
	
	public void NextRotation(){
		if (rotationFlag){
			return;
		}
		System.out.println("NextRotation");
		// Reads script.length, so SetScript must have been called first.
		if (currentScript >= script.length){
			toAngle = exitAngle;	
			prize = 0;
		}else{
			toAngle = script[currentScript].angle;	
			prize = script[currentScript].value;
			currentScript++;
		}		
		// The distance adds an extra full turn. From 0 to 90, offset is 720-90+0=630, ending at
		// -630, which is the same as 90. From 180 to 90, it is 180-90+360=450.
		if (rotation < toAngle){
			offset = 720 - toAngle + rotation;
		}else{
			offset = rotation - toAngle + 360;  
		}
		Rotate(true);
	}
	
	private void UpdateWheel(){
		wheel.GetSprite().setRotation(rotation);
	}
}
