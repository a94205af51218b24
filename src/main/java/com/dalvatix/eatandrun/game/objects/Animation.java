package com.dalvatix.eatandrun.game.objects;

import java.util.ArrayList;

import com.dalvatix.eatandrun.Application;
import com.dalvatix.eatandrun.resources.ResourceManager;
import com.dalvatix.eatandrun.resources.Textures;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

/**
 * Frames cut from a sheet of cols x rows equal cells, left to right, then top to bottom. The frame
 * counter advances by the frame speed per 60-Hz frame. A sheet given by path may not be loaded
 * yet: until it is, the frames come from the placeholder, and the sheet is taken once it loads.
 */
public class Animation
{
	private String _Path;
	private boolean _Loaded;
	private int _Cols, _Rows;
	private ArrayList<TextureRegion> _Frames = new ArrayList<TextureRegion>();
	/**
	 * Pairs of first frame and count, applied again whenever the sheet is cut.
	 */
	private IntArray _RemovedFrames = new IntArray();
	/**
	 * Fractional: a speed of 0.25 shows each frame for 4 game frames.
	 */
	private float _Frame = 0;
	private float _FrameSpeed;
	private boolean _CanBeEnded = false;
	private boolean _IsEnded = false;
	private boolean _FlipX = false, _FlipY = false;
	
	public Animation(String texturePath, int cols, int rows, float frameSpeed)
	{
		_Path = texturePath;
		_Cols = cols;
		_Rows = rows;
		_FrameSpeed = frameSpeed;
		Fetch();
	}
	
	public Animation(Texture texture, int cols, int rows, float frameSpeed)
	{
		_Cols = cols;
		_Rows = rows;
		_FrameSpeed = frameSpeed;
		Cut(texture);
	}
	
	private void Fetch()
	{
		if (_Path == null || _Loaded)
			return;
		
		// Sheet paths are relative to data/graphics/.
		_Loaded = ResourceManager.Get().TextureLoaded("data/graphics/" + _Path);
		
		// Cuts the real sheet once it is loaded, or the placeholder when there are no frames yet.
		// After loading, the early return stops further cuts.
		if (_Loaded || _Frames.isEmpty())
			Cut(Textures.GetTexture(_Path));
	}
	
	private void Cut(Texture texture)
	{
		// Integer cells: a 100-px-wide sheet with 3 columns gives 33, leaving the last pixel
		// unused.
		int w = texture.getWidth() / _Cols;
		int h = texture.getHeight() / _Rows;
		
		_Frames.clear();
		for (int i = 0; i < _Cols * _Rows; i++)
		{
			// With 4 columns, i = 5 is column 1, row 1.
			TextureRegion frame = new TextureRegion(texture, i % _Cols * w, i / _Cols * h, w, h);
			// Fresh regions are unflipped, so the current flip is applied on every cut.
			frame.flip(_FlipX, _FlipY);
			_Frames.add(frame);
		}
		
		// Replayed in the order recorded, each against the list already shortened, as when first
		// removed.
		for (int i = 0; i < _RemovedFrames.size; i += 2)
			RemoveRange(_RemovedFrames.get(i), _RemovedFrames.get(i + 1));
	}
	
	private void RemoveRange(int from, int count)
	{
		// A count past the end is clipped; a start past the end removes nothing.
		int to = Math.min(from + count, _Frames.size());
		
		if (from < to)
			_Frames.subList(from, to).clear();
		
		// Keeps the index on an existing frame.
		if (_Frame >= _Frames.size())
			_Frame = _Frames.size() - 1;
	}
	
	/**
	 * A looping animation wraps and keeps the fraction; one that can be ended stops on its last
	 * frame and reports the end.
	 */
	public void Update()
	{
		_Frame += _FrameSpeed * Application.DeltaTime;
		
		if (_Frame >= _Frames.size())
		{
			if (_CanBeEnded)
			{
				_Frame = _Frames.size() - 1;
				_IsEnded = true;
			}
			else _Frame %= _Frames.size();
		}
	}
	
	/**
	 * Cuts the sheet again from the loaded file, keeping the flip, the removed frames and the
	 * frame index.
	 */
	public void OnResume()
	{
		if (_Path == null)
			return;
		
		// Both cleared so Fetch cuts again, from the placeholder if the sheet is not back yet.
		_Loaded = false;
		_Frames.clear();
		Fetch();
	}
	
	public TextureRegion GetCurrentFrame()
	{
		Fetch();
		return _Frames.get((int)_Frame);
	}
	
	public TextureRegion GetFirstFrame()
	{
		Fetch();
		return _Frames.get(0);
	}
	
	public boolean IsEnded() { return _IsEnded; }
	
	public void SetCanBeEndedState(boolean canBeEnded) { _CanBeEnded = canBeEnded; }
	
	/**
	 * Sets the flip state, not a toggle.
	 */
	public void SetFlip(boolean flipX, boolean flipY)
	{
		_FlipX = flipX;
		_FlipY = flipY;
		
		for (TextureRegion frame : _Frames)
			frame.flip(frame.isFlipX() != flipX, frame.isFlipY() != flipY);
	}
	
	public void SetFrame(int frame)
	{
		// Clears the end flag, so an ended animation can play again.
		_Frame = Math.max(0, Math.min(frame, _Frames.size() - 1));
		_IsEnded = false;
	}
	
	public void SetFrameSpeed(float speed) { _FrameSpeed = speed; }
	
	public void RemoveFrames(int from, int count)
	{
		// Recorded so Cut removes the same frames after a reload.
		_RemovedFrames.add(from, count);
		RemoveRange(from, count);
	}
}
