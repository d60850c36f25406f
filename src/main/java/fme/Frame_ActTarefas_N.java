/*
 * Hosts the activity pages in a tabbed pane, one tab per activity, each tab holding a borderless
 * Frame_ActTarefas inside a plain panel built by nova_pagina. Printing, clearing and validation
 * act on every activity, or only on the selected tab when fmeApp.contexto is "toolbar". The tab
 * index is taken to be the same index in CBData.ActLista's lists. Selecting a tab tells
 * CBData.ActLista which row is current through on_row. The tag set by set_params names the page
 * for captions and is copied into each tab's frame before it prints.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

//==========================================================//
//              Frame_ActTarefas_N                         //
//  Pane com a descrição e as tarefas de cada atividade    //
//==========================================================//
public class Frame_ActTarefas_N extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;	
  	private JPanel jContentPane = null;
  	private JLabel jLabel_Titulo = null;
  	private JLabel jLabel_PT2020 = null;
    public JTabbedPane jTabbedPane = null;
    
  	/**
  	 * Page key set by set_params; validar_pg looks up the caption with it, and print_page copies
  	 * it into each tab's frame.
  	 */
  	String tag="";  	

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Inicilizacao
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	public  Frame_ActTarefas_N(){
  		super();
  		initialize();
  	}

  	/**
  	 * Reports a fixed height of 685 whatever setSize gave the frame; getJTabbedPane sizes the tab
  	 * area from this value, so changing it moves the tabs' bottom edge.
  	 */
  	public Dimension getSize() {
  		return new Dimension(fmeApp.width - 35, 685);
  	}

  	public void set_params(String _tag, HashMap params)
  	{
  		tag = _tag;
  	}

  	private void initialize() {
  		this.setSize(fmeApp.width - 35, 1000);
  		// Building the content pane here in the constructor also creates the tabbed pane, which
  		// nova_pagina needs because it uses the jTabbedPane field directly.
  		this.setContentPane(getJContentPane());
  		this.setResizable(false);
  		this.setBorder(null);
  		// With no layout manager every child keeps the bounds set on it, such as the tab area
  		// starting at y=50 under the title.
  		this.getContentPane().setLayout(null);    
  		this.setDebugGraphicsOptions(0);
  		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
  	}

  	private JPanel getJContentPane() {
  		if (jContentPane == null) {
  			jLabel_PT2020 = new Label2020();
  			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
  			jContentPane = new JPanel();
  			jContentPane.setLayout(null);
  			jContentPane.setBorder(BorderFactory.createEmptyBorder());
  			jContentPane.add(getJTabbedPane(), null);
  			jContentPane.add(jLabel_Titulo, null);
  			jContentPane.add(jLabel_PT2020, null);  			
 		}
  		return jContentPane;
  	}

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Funcoes de chamada
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	public void print_page()
  	{    
  		// Outside the toolbar context every activity prints, one tab at a time; the loop bound is
  		// the row count of CBData.ActLista.dados, so there must be at least that many tabs or
  		// getComponentAt throws.
  		if (!fmeApp.contexto.equals("toolbar"))
  		{    	
  			for (int i=0;i<CBData.ActLista.dados.size();i++)
  			{    			
  				Component p = getJTabbedPane().getComponentAt(i);
  				// The point (100,100) of the tab panel falls inside the Frame_ActTarefas that
  				// nova_pagina placed at (0,0), so this returns that frame; the cast fails if the
  				// tab holds anything else there.
  				p = p.getComponentAt(100,100);
  				Frame_ActTarefas frame = (Frame_ActTarefas) p;    			
  				frame.tag = tag;
  				// Tab numbers are 1-based: the first tab, i=0, prints as "1".
  				frame.n_tab = ""+(i+1);
  				frame.print_page();    			
  			}    		
  		}
  		else
  		{
  			// In the toolbar context only the selected tab prints; with no tab selected the index
  			// is -1 and getComponentAt throws.
  			int i = getJTabbedPane().getSelectedIndex();
  			Component p = getJTabbedPane().getComponentAt(i);
  			p = p.getComponentAt(100,100);
  			Frame_ActTarefas frame = (Frame_ActTarefas) p;    			
  			frame.tag = tag;
  			frame.n_tab = ""+(i+1);
  			frame.print_page();
  		}
  	}
	
  	public int print(Graphics g, PageFormat pf, int pageIndex){
  		return print_handler.print(g,pf,pageIndex);
  	}

  	public void clear_page()
  	{
  		// Clearing resets both the task table and the description record of each activity, taken
  		// from the same position in their lists as the tab.
  		if (!fmeApp.contexto.equals("toolbar"))
  		{
  			for (int i = 0;i<CBData.ActLista.dados.size();i++)
  			{    			    			
  				((CBTabela_ActTarefas) CBData.ActLista.Lista_Tarefas.elementAt(i)).Clear();
  				((CBRegisto_ActDescricao) CBData.ActLista.Lista_Descricao.elementAt(i)).Clear();
  			}    		
  		}
  		else
  		{
  			// Only the selected activity's two entries are cleared here; the index must exist in
  			// both lists.
  			int i =  getJTabbedPane().getSelectedIndex();    		
  			((CBTabela_ActTarefas) CBData.ActLista.Lista_Tarefas.elementAt(i)).Clear();    		
  			((CBRegisto_ActDescricao) CBData.ActLista.Lista_Descricao.elementAt(i)).Clear();
  		}
  	}	
	
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Validacao dos dados
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------	
    public CHValid_Grp validar_pg()
    {
    	CHValid_Grp vals = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));    	
    	if (!fmeApp.contexto.equals("toolbar"))
    	{    		
    		// Walks the description list rather than the tabs and skips rows that isRowEmpty
    		// reports as empty, so blank activities add no messages.
    		for (int i=0;i<CBData.ActLista.Lista_Descricao.size();i++)
    		{    			    			
    			if (!CBData.ActLista.isRowEmpty(i))
    			{
    				// The suffix tags each message with the 1-based activity number, e.g. index 2
    				// gives " - Atividade n.º 3".
    				String na = " - Atividade n.º "+(i+1);
    				vals.add_grp(((CBRegisto_ActDescricao)CBData.ActLista.Lista_Descricao.elementAt(i)).validar(null,na));    			    			
    				vals.add_grp(((CBTabela_ActTarefas)CBData.ActLista.Lista_Tarefas.elementAt(i)).validar(null,na));    			    			
    			}     			
    		}
    	}
    	else
    	{
    		int i =  getJTabbedPane().getSelectedIndex();
    		if (!CBData.ActLista.isRowEmpty(i))
    		{
    			String na = " - Atividade n.º "+(i+1);
    			vals.add_grp(((CBRegisto_ActDescricao)CBData.ActLista.Lista_Descricao.elementAt(i)).validar(null,na));    			    			
    			vals.add_grp(((CBTabela_ActTarefas)CBData.ActLista.Lista_Tarefas.elementAt(i)).validar(null,na));    	    			
    		}     			
    	}    	
    	return vals;
    }

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Acrescentar uma nova pagina de Recursos.
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	public JTabbedPane getJTabbedPane() {
  		if (jTabbedPane == null) {
  			jTabbedPane = new JTabbedPane();
  			// Placed at y=50 below the title; with getSize() giving (fmeApp.width-35, 685) the tab
  			// area is fmeApp.width-25 wide and 635 high.
  			jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+10, getSize().height-50));
  			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
  			jTabbedPane.setFont(fmeComum.letra);
  			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
  			jTabbedPane.addChangeListener(
  	        		  new ChangeListener() {
  	        		    public void stateChanged(ChangeEvent evt) {
  	        		        int sel = ((JTabbedPane)evt.getSource()).getSelectedIndex();        		                		        
  	        		        // Keeps CBData.ActLista's current row in step with the visible tab;
  	        		        // any exception on_row throws is discarded and does not reach the
  	        		        // Swing event code.
  	        		        try{ CBData.ActLista.on_row(sel);}catch(Exception e){}
  	        		    }
  	        		});
      }
    	return jTabbedPane;
  	}
  	
  	 /**
  	  * Creates the frame for one activity and inserts it as a tab titled n_pagina at tab_index,
  	  * returning the frame to the caller. tab_index must lie between 0 and the current tab count,
  	  * as JTabbedPane.insertTab requires.
  	  */
  	 public Frame_ActTarefas nova_pagina(String n_pagina,int tab_index)
  	 {    	 
  		 Frame_ActTarefas pg = new Frame_ActTarefas();    
  		 Dimension d =pg.getSize();
  		 pg.setPreferredSize(d);    
  		 // The frame is made 100 pixels wider than its preferred size, while the panel that holds
  		 // it stays d.width wide.
  		 pg.setBounds(new Rectangle(0,0,d.width+100,d.height));    
  		 ((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
  		 pg.setVisible(true);    
  		 pg.tirar_titulo();
  				  		 
  		 // tab panel
  		 JPanel jp = new JPanel();    
  		 // Null layout keeps the frame at (0,0), which print_page relies on when it picks the
  		 // frame at (100,100).
  		 jp.setLayout(null);
  		 jp.setBounds(new Rectangle(0, 0, d.width, d.height));
  		 jp.add(pg,null);
  		 jp.setBorder(BorderFactory.createEmptyBorder());
  		 jTabbedPane.insertTab(n_pagina,null,jp,null,tab_index);	  	     
  		 jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);     
		   
  		 return pg;
  	 }
}
