/*
 * Picks weighted random stops for the wheel. SetPoints stores the points and their weight total.
 * GetNextAngle draws one point by weight and remembers its value, which GetLastPrize then reads
 * back, so GetLastPrize belongs after GetNextAngle. Test prints how often each angle and prize
 * came up over 100000 draws.
 */
package com.synoza.great_slots.wheel_of_fortune;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WOF_Logic {
	private Rpoint[] rPoints = null;
	private float pSum = 0;
	private final Random random = new Random();
	
	private int lastPrize = 0;
	
	public void SetPoints(Rpoint[] points){
		rPoints = points;
		pSum = 0; 
		for (int i = 0; i < points.length; i++) {
			pSum += points[i].propability; 						//sum of probability array
		}
	}
	
	public float GetNextAngle(){
		// With no points, this returns 0 and leaves lastPrize as it was.
		if (rPoints == null || rPoints.length == 0){
			return 0;
		}
		// A cumulative walk: with weights 3, 1, 1 and 1, pSum is 6. A draw of 3.5 passes the first
		// point (sum 3) and stops at the second (sum 4).
		float rand = random.nextFloat() * pSum;		
		float sum = 0;
		for (int i = 0; i < rPoints.length - 1; i++) {
			sum += rPoints[i].propability;
			if (rand < sum){
				lastPrize = rPoints[i].value;
				return rPoints[i].angle;
			}
		}	
		// The last point is taken without a check, so it also absorbs any draw the loop did not
		// claim.
		lastPrize = rPoints[rPoints.length - 1].value;
		return rPoints[rPoints.length - 1].angle;
	}
	
	public int GetLastPrize(){
		return lastPrize;
	}
	
	public static void Test(){
		WOF_Logic wof_Logic = new WOF_Logic();
		
		Rpoint rPoints[] = new Rpoint[4];
		rPoints[0] = new Rpoint(0, 5, 3);
		rPoints[1] = new Rpoint(90, 7, 1);
		rPoints[2] = new Rpoint(180, 10, 1);
		rPoints[3] = new Rpoint(270, 15, 1);
		
		wof_Logic.SetPoints(rPoints);
		
		Map<Float, Integer> angleResult = new HashMap<Float, Integer>();
		Map<Integer, Integer> prizeResult = new HashMap<Integer, Integer>();		
		
		for (int i = 0; i < 100000; i++) {
			float angle = wof_Logic.GetNextAngle();
			int prize = wof_Logic.GetLastPrize();
			
			Integer a = angleResult.get(angle);
			if (a == null){
				angleResult.put(angle, 1);
			}else{
				angleResult.put(angle, a + 1);
			}
			
			Integer p = prizeResult.get(prize);
			if (p == null){
				prizeResult.put(prize, 1);
			}else{
				prizeResult.put(prize, p + 1);
			}
		}
		
		for (float key : angleResult.keySet()) {
			System.out.println(key + " : " + angleResult.get(key));
		}
		
		System.out.println();
		
		for (int key : prizeResult.keySet()) {
			System.out.println(key + " : " + prizeResult.get(key));
		}
	}
}
