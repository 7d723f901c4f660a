/*
 * Wraps a single MaskModel, reachable directly or through the getter and setter.
 */
package pip.dimens;

public class PIPModelWrap {

	public MaskModel frame_0;

	public MaskModel getMaskModel() {
		return frame_0;
	}

	public void setMaskModel(MaskModel obj) {
		frame_0 = obj;
	}

}
