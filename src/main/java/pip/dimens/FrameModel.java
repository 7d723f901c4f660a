/*
 * Pairs a frame path with an availability flag in public fields.
 */
package pip.dimens;

public class FrameModel {
	public String FramePath;
	public Boolean IsAvailable;

	public FrameModel(String FramePath, Boolean IsAvailable) {
		this.FramePath = FramePath;
		this.IsAvailable = IsAvailable;
	}
}
