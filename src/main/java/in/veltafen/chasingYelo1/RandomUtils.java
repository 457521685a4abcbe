/*
 * Returns a random int from 0 to num-1 by taking the absolute remainder.
 */
package in.veltafen.chasingYelo1;

import java.util.Random;

/**
 * Random Number generator utils Class
 ***/
public class RandomUtils {
	private static Random random=new Random();

	public static int getRandomNumberInRange(int num){
		return Math.abs(random.nextInt()%num);
	}
}
