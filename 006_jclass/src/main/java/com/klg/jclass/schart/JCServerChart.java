package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDraw;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;
import com.klg.jclass.util.swing.encode.JPEGEncoder;

import java.awt.Image;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Main entry point for generating Java Chart produced images.  This
 * class can generate images directly into an <code>OutputStream</code>
 * in JPEG, GIF or PNG format.
 *
 * <P>This class is the main class that is used to render the ServerChart
 * in your Java applications.  This class is a descendant of <code>JCChart</code>
 * that allows you to encode ServerChart render images
 * into various formats.</p>
 */
public class JCServerChart extends JCChart {

	public JCServerChart() {
		super();
	}

	/**
	 * Instantiates a chart.
	 * @param labelAlignment Type of alignment for the labels.
	 */
	public JCServerChart(int labelAlignment) {
		super(labelAlignment);
	}

	public void addNotify() {
		super.addNotify();
	}

 	/**
 	 * Lays the chart out when it is added to a parent, so bounds exist before any image is
 	 * rendered.
 	 */
 	protected void moreAddNotify() {
		doLayout();
	}	
 	
	/**
	 * Generates a file stream for a give file name.
	 * Returns null if an exception occurs.
	 */
	public FileOutputStream createFileStream(String fileName) {
		// Callers must check for null: on failure the stack trace is printed and null is returned,
		// and every encodeTo*File method then writes nothing.
		FileOutputStream filestream = null;
		try {
			filestream = new FileOutputStream(fileName);
		} catch (IOException ioex) {
			ioex.printStackTrace();
		}
		return filestream;
	}
	
	/**
	 * Rendering for ServerChart images will be done in the AWT system
	 * only.  There is no need to use JCRenderable.JCRenderable.SWING_LW.
	 */
	protected Image createLocalImage(int w, int h) {
		return ServerRenderer.createNewImage(w, h, 2);
	}

	/**
	 * Encodes the <code>SChart</code> in the given format to
	 * the given <code>OutputStream</code>.
	 *
	 * @param enc JCEncodeComponent.GIF, JCEncodeComponent.JPEG, or JCEncodeComponent.PNG
	 * @param outputStream OutputStream to write the data to.
	 */
	public void encode(JCEncodeComponent.Encoding enc, OutputStream outputStream) {
		// Each call renders a fresh snapshot. Encoding errors are printed, not thrown, so the
		// caller gets no failure signal.
		encodeImage(enc, snapshot(), outputStream);
	}

	/**
	 * Encodes the <code>SChart</code> in GIF format to
	 * the given <code>OutputStream</code>.
	 */
	public void encodeAsGIF(OutputStream outputStream) {
		encode(JCEncodeComponent.GIF, outputStream);
	}

	/**
	 * Encodes the <code>SChart</code> in JPEG format to
	 * the given <code>OutputStream</code>.
	 */
	public void encodeAsJPEG(OutputStream outputStream) {
		encode(JCEncodeComponent.JPEG, outputStream);
	}

	/**
	 * Encodes the <code>SChart</code> in JPEG format to
	 * the given <code>OutputStream</code> using the given
	 * quality value.
	 * The quality argument should be a float between 0 and 1.0.
	 *
	 * @param quality The JPEG encoding quality.  Must be a value between 0 and 1.0.
	 */ 
	public void encodeAsJPEG(OutputStream outputStream, float quality) {
	    // Quality is passed on unchanged; this method does no range check.
	    Image image = snapshot();
	    JPEGEncoder encoder = new JPEGEncoder();
	    encoder.setQuality(quality);
	    try {
	        encoder.saveImage(image, outputStream);
	    }
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Encodes the <code>SChart</code> in PNG format to
	 * the given <code>OutputStream</code>.
	 */
	public void encodeAsPNG(OutputStream outputStream) {
		encode(JCEncodeComponent.PNG, outputStream);		
	}

	/**
	 * Encodes the <code>SChart</code> in the given format to
	 * the given <code>OutputStream</code>.
	 */
	public void encodeImage(JCEncodeComponent.Encoding enc, Image image, OutputStream outputStream) {
		try {
			JCEncodeComponent.encode(enc, image, outputStream);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Encodes the <code>SChart</code> in GIF format to
	 * a file with the given fully qualified path.
	 */
	public void encodeToGIFFile(String outputFileName) {		
		// The stream is closed here only after encoding. If close fails, the error is printed and
		// ignored.
		OutputStream outputStream = createFileStream(outputFileName);
		if (outputStream != null) {
			encodeAsGIF(outputStream);
		
			try {
				outputStream.close();
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
		}
	}

	/**
	 * Encodes the <code>SChart</code> in JPEG format to
	 * a file with the given fully qualified path.
	 */
	public void encodeToJPEGFile(String outputFileName) {		
		OutputStream outputStream = createFileStream(outputFileName);
		if (outputStream != null) {
			encodeAsJPEG(outputStream);
		
			try {
				outputStream.close();
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
		}
	}

	/**
	 * Encodes the <code>SChart</code> in JPEG format to
	 * a file with the given fully qualified path using the
	 * given quality value.
	 * The quality argument should be a float between 0 and 1.0.
	 *
	 * @param quality The JPEG encoding quality.  Must be a value between 0 and 1.0.
	 */
	public void encodeToJPEGFile(String outputFileName, float quality) {		
		OutputStream outputStream = createFileStream(outputFileName);
		if (outputStream != null) {
			encodeAsJPEG(outputStream, quality);
		
			try {
				outputStream.close();
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
		}
	}

	/**
	 * Encodes the <code>SChart</code> in PNG format to
	 * a file with the given fully qualified path.
	 */
	public void encodeToPNGFile(String outputFileName) {		
		OutputStream outputStream = createFileStream(outputFileName);
		if (outputStream != null) {
			encodeAsPNG(outputStream);
		
			try {
				outputStream.close();
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
		}
	}

	/**
	 * @internal
	 */
	public JCChartLabelManager getChartLabelManager() {
			// Loaded by name and created lazily. If loading fails the exception is swallowed and
			// null is returned, so the next call tries again.
			if (chartLabelManager == null) {
				try {
					chartLabelManager = (JCChartLabelManager)Class.forName("com.klg.jclass.schart.JCServerChartLabelManager").newInstance();
					chartLabelManager.setParentChart(this);
				} catch (Exception ex) {
				}
			}
			return chartLabelManager;
	}
	

	ImageMapHandler imageMapHandler = null;
	
	/**
	 * Retrieves the <code>ImageMapHandler</code> for this <code>JCServerChart</code>.
	 */ 
	public ImageMapHandler getImageMapHandler() {
		if (imageMapHandler == null) {
			try {
				// Created by reflection through the no-argument constructor, which leaves the
				// chart unset, so setParent must follow before use.
				imageMapHandler = (ImageMapHandler)Class.forName("com.klg.jclass.schart.ImageMapHandler").newInstance();
				imageMapHandler.setParent( this );
			} catch (Exception ex) {
				imageMapHandler = null;
			}
		}
		return imageMapHandler;
	}

	TagGenerator tagGenerator = null;

	public TagGenerator getTagGenerator(){

		// On failure this returns null, and every ImageMapHandler tag method then throws a
		// NullPointerException.
		if ( tagGenerator == null ){
			try {
					tagGenerator = (TagGenerator)Class.forName("com.klg.jclass.schart.HTMLTagGenerator").newInstance();
			} catch (Exception ex) {
					tagGenerator = null;
			}
		}

		return tagGenerator;
	}

	public void setImageMapHandler(ImageMapHandler imageMapHandler) {
		this.imageMapHandler = imageMapHandler;
	}

	public void setTagGenerator(TagGenerator tagGenerator) {
		this.tagGenerator = tagGenerator;
	}

	protected void init(){

		// one drawable class name per chart type 0..12
		String[] drawableArray = new String[13];
		// Indexes beyond drawables.length are left null. Drawables are set globally on ChartDraw
		// before super.init() creates the drawables.
		for (int i = 0; i <= 12; i++){
			if (i < drawables.length)
				drawableArray[i] = drawables[i];
		}
		ChartDraw.setDrawables(drawableArray);
		super.init();
	}
	/**
	 * Creates an <code>Image</code> of the chart.
	 */
	public Image snapshot(int rendererType) {
		Image image = ServerRenderer.createNewImage(this, rendererType);
		ServerRenderer.snapshot(this, image);
		return image;
	}
	
	/**
	 * Creates an <code>Image</code> of the chart contained by
	 * the given <code>Image</code> parameter.
	 */
	public void snapshot(Image image) {
		ServerRenderer.snapshot(this, image);
	}
    
	/**
	 * Indexed by chart type 0..12; null entries have no server drawable for that type.
	 */
	static public String[] drawables = {
		"com.klg.jclass.schart.SSPlotChartDraw"          ,
		"com.klg.jclass.schart.SSPlotChartDraw"          ,
		null                                             ,
		null                                             ,
		null                                             ,
		"com.klg.jclass.schart.SSHiloChartDraw"          ,
		"com.klg.jclass.schart.SSHLOCChartDraw"          ,
		"com.klg.jclass.schart.SSCandleChartDraw"        ,
		"com.klg.jclass.schart.SSAreaChartDraw"          ,
		"com.klg.jclass.schart.SSBarChartDraw"           ,
		"com.klg.jclass.schart.SSStackBarChartDraw"      ,
		"com.klg.jclass.schart.SSPieChartDraw"           ,
		"com.klg.jclass.schart.SSStackAreaChartDraw"     ,
	};

}
