package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropCircleWithBorderTransformation extends BitmapTransformation {
    
    public int borderWidth;
    public int borderColor;
    
    public CropCircleWithBorderTransformation() {
        borderWidth = DisplayUtils.dp2px(4);
        borderColor = 0xFF000000;
    }
    
    public CropCircleWithBorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }
    
    @Override
    public Bitmap transform(
            Context context,
            BitmapPool pool,
            Bitmap toTransform, int outWidth, int outHeight
    ) {
        Bitmap source = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        setCanvasBitmapDensity(toTransform, source);
        
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        
        Canvas canvas = new Canvas(source);
        canvas.drawCircle(
                outWidth / 2f,
                outHeight / 2f,
                Math.max(outWidth, outHeight) / 2f - borderWidth / 2f,
                paint
        );
        
        return source;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
            return other.borderWidth == borderWidth &&
                    other.borderColor == borderColor;
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        return 882652245 + borderWidth * 100 + borderColor + 10;
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] data = ("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1" + borderWidth + borderColor)
                .getBytes(Key.CHARSET);
        messageDigest.update(data);
    }
}
