/*
 * Holds train category labels as string constants. TRAIN_ values name the query categories,
 * including all and other. DATA_TRAIN_ values match them except for K and T, which carry an extra
 * air-conditioned prefix, and K_S holds the plain label.
 */
package com.ellaza.logic.channels.train;

public class TrainType {

	public static final String TRAIN_G="高速动车";
	public static final String TRAIN_D="动车组";
	public static final String TRAIN_K="快速";
	public static final String TRAIN_T="特快";
	public static final String TRAIN_Z="直达特快";
	public static final String TRAIN_ALL="所有车次";
	public static final String TRAIN_C="城际高速";
	public static final String TRAIN_O="其它";
	
	public static final String DATA_TRAIN_G="高速动车";
	public static final String DATA_TRAIN_D="动车组";
	public static final String DATA_TRAIN_K="空调快速";
	public static final String DATA_TRAIN_K_S="快速";
	public static final String DATA_TRAIN_T="空调特快";
	public static final String DATA_TRAIN_Z="直达特快";
	public static final String DATA_TRAIN_C="城际高速";
	
}
