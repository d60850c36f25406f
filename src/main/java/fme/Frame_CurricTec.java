/*
 * Builds one fixed-layout Swing form page for entering a technician's curriculum, and delegates
 * printing, clearing and validation for that page. Every component is created lazily by its getter
 * and positioned with absolute bounds, because every container uses a null layout. getJContentPane
 * runs once from the constructor and assembles the title labels, an etched frame label and five
 * stacked panels. Three Sim/Não check-box pairs each share a ButtonGroup with a hidden public
 * "Clear" box. print_page must run before print, because print reuses the CHPrint object that
 * print_page creates; clear_page and validar_pg both need CBData_CurricTec to be set first.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * After the constructor finishes, each getter returns the same component instance on every call,
 * so other code can read or fill the form through the public getters.
 */
public class Frame_CurricTec extends JInternalFrame implements Pagina_Base
{

	private static final long serialVersionUID = 1L;
    
    /**
     * print_page replaces this with a new CHPrint on every call, and print reads it, so calling
     * print before any print_page call dereferences null.
     */
    CHPrint print_handler;
  //_________________________________________________________________________
	public boolean NA=false;
	private JLabel jLabel_NA = null;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Frame = null;
	private JPanel jPanel_CurricTec_1 = null;
	private JLabel jLabel_CurricTec_1 = null;
	private JLabel jLabel_NotaCurricTec = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Bolseiro = null;
	private JCheckBox jCheckBox_BolseiroSim = null;
	private JCheckBox jCheckBox_BolseiroNao = null;
	/**
	 * Never added to any panel; it is the third member of the Bolseiro group, so selecting it in
	 * code deselects both visible boxes, which a ButtonGroup otherwise does not allow.
	 */
	public JCheckBox jCheckBox_BolseiroClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Bolseiro = null;
	private JLabel jLabel_VincFP = null;
	private JCheckBox jCheckBox_VincFPSim = null;
	private JCheckBox jCheckBox_VincFPNao = null;
	/**
	 * Hidden third member of the VincFP group; selecting it clears the visible Sim/Não choice.
	 */
	public JCheckBox jCheckBox_VincFPClear = new JCheckBox();
	private ButtonGroup jButtonGroup_VincFP = null;
	private JLabel jLabel_TipoVFP = null;
	private JTextField jTextField_TipoVFP = null;
	private JLabel jLabel_FormAcad = null;
	private JScrollPane jScrollPane_FormAcad = null;
	private JTextArea jTextArea_FormAcad = null;
	private JPanel jPanel_CurricTec_2 = null;
	private JLabel jLabel_FormProf = null;
	private JScrollPane jScrollPane_FormProf = null;
	private JTextArea jTextArea_FormProf = null;
	private JPanel jPanel_CurricTec_3 = null;
	private JLabel jLabel_Funcao = null;
	private JScrollPane jScrollPane_Funcao = null;
	private JTextArea jTextArea_Funcao = null;
	private JPanel jPanel_CurricTec_4 = null;
	private JLabel jLabel_Chefia = null;
	private JCheckBox jCheckBox_ChefiaSim = null;
	private JCheckBox jCheckBox_ChefiaNao = null;
	/**
	 * Hidden third member of the Chefia group; selecting it leaves neither Chefia box selected.
	 */
	public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Chefia = null;
	private JLabel jLabel_Tarefa = null;
	private JScrollPane jScrollPane_Tarefa = null;
	private JTextArea jTextArea_Tarefa = null;
	private JPanel jPanel_Passado = null;
	private JLabel jLabel_Passado = null;
	private JScrollPane jScrollPane_Passado = null;
	private JTextArea jTextArea_Passado = null;
	/**
	 * clear_page and validar_pg use this data record, but this class never assigns it; other code
	 * in the package must set it before either method runs.
	 */
	CBRegisto_CurricTec CBData_CurricTec=null;
	//_________________________________________________________________________
	String tag="";
	/**
	 * Appended to the print header as " - " plus its value only when non-empty; this class never
	 * changes it from empty.
	 */
	String n_tab="";
	//_________________________________________________________________________
	public Frame_CurricTec() 
	{
		super();
		// Builds the whole component tree before the frame is used.
		initialize();
	}
	/**
	 * Swaps the form for the notice label: true shows jLabel_NA and hides the frame label and all
	 * five panels, and false does the reverse.
	 */
	public void set_NA(boolean ok)
	{
		NA=ok;
		jLabel_NA.setVisible(NA);
		jLabel_Frame.setVisible(!NA);
		jPanel_CurricTec_1.setVisible(!NA);
		jPanel_CurricTec_2.setVisible(!NA);
		jPanel_CurricTec_3.setVisible(!NA);
		jPanel_CurricTec_4.setVisible(!NA);
		jPanel_Passado.setVisible(!NA);
	}
	//_________________________________________________________________________
    public Dimension getSize()
    {
	       // Reports a fixed height of 810 whatever setSize set; 810 equals the bottom of the last
	       // panel (y 550 + height 260). The width follows the application, for example
	       // fmeApp.width 1000 gives 965 x 810.
	       return new Dimension(fmeApp.width-35, 810);
    } 
    //_________________________________________________________________________
    void up_component(Component c, int n)
    {
    	// Component.getBounds returns a copy, so the changed rectangle must be written back with
    	// setBounds. Only y moves, by n pixels upward; a negative n moves the component down.
    	Rectangle r=c.getBounds();
    	r.y=r.y-n;
    	c.setBounds(r);
    }
    //_________________________________________________________________________
    public void tirar_titulo()
    {
    	// Hiding the title frees 30 pixels, so the frame label and every panel shift up by that
    	// much; for example panel 1 goes from y 50 to y 20. There is no guard, so a second call
    	// shifts everything another 30 pixels, and jLabel_NA is not moved.
    	jLabel_Titulo.setVisible(false);
    	jLabel_PT2020.setVisible(false);
    	up_component(jLabel_Frame, 30);
    	up_component(jPanel_CurricTec_1, 30);
    	up_component(jPanel_CurricTec_2, 30);
    	up_component(jPanel_CurricTec_3, 30);
    	up_component(jPanel_CurricTec_4, 30);
    	up_component(jPanel_Passado, 30);
    }
    //_________________________________________________________________________
	public void set_params(String _tag, HashMap params)
	{
		// Only the tag is kept; the params map is not read.
		tag = _tag;
	}
	//_________________________________________________________________________
	private void initialize() 
	{
		// Sets an initial height of 1000, while getSize reports 810 to callers.
		this.setSize(fmeApp.width-35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout nothing is arranged automatically, so every child depends on the
		// bounds it was given in its getter.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}
	//_________________________________________________________________________
	private JPanel getJContentPane() 
	{
		// The null check makes this build happen only once; later calls return the same pane.
		if (jContentPane == null) 
		{
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo= new LabelTitulo("CARACTERIZA\u00c7\u00c3O DO PROJETO");		
			//__________________________________________________________________			
			jLabel_NA= new JLabel();
			// The notice occupies the area the hidden panels use, so it only shows when
			// set_NA(true) hides them.
			jLabel_NA.setBounds(new Rectangle(40,30,600,80));
			jLabel_NA.setText("<html>No caso de t\u00e9cnicos a designar ou a admitir, apresentar o seu perfil na p\u00e1gina 13 do formul\u00e1rio.</html>");
			jLabel_NA.setFont(fmeComum.letra_titulo);
			jLabel_NA.setVisible(false);			
			//__________________________________________________________________
			jLabel_Frame = new JLabel();
			// Spans y 50 to 540, which is exactly the combined extent of panels 1 to 4 (panel 4
			// ends at 440 + 100). This draws one etched border around all four panels, while the
			// last panel has its own border.
			jLabel_Frame.setBounds(new Rectangle(15,50,fmeApp.width-60,490));
			jLabel_Frame.setBorder(BorderFactory.createEtchedBorder());
			//__________________________________________________________________
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			// Components added earlier sit higher in Swing's z-order, and a JLabel is not opaque
			// by default, so this label's border paints over the opaque panels added after it
			// instead of being hidden by them.
			jContentPane.add(jLabel_Frame, null);
			jContentPane.add(getJPanel_CurricTec_1(), null);
			jContentPane.add(getJPanel_CurricTec_2(), null);
			jContentPane.add(getJPanel_CurricTec_3(), null);
			jContentPane.add(getJPanel_CurricTec_4(), null);
			jContentPane.add(getJPanel_Passado(), null);
			jContentPane.add(jLabel_NA, null);
		}
		return jContentPane;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jPanel_CurricTec_1	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel_CurricTec_1() 
	{
		if (jPanel_CurricTec_1 == null) 
		{
			//___________________________________________________________
			jLabel_CurricTec_1 = new JLabel();
			// Coordinates from here on are relative to panel 1, not to the content pane.
			jLabel_CurricTec_1.setBounds(new Rectangle(12,10, 616, 18));
			jLabel_CurricTec_1.setText("Curricula dos t\u00e9cnicos afetos ao projeto");
			jLabel_CurricTec_1.setFont(fmeComum.letra_bold);
			//___________________________________________________________
			jLabel_NotaCurricTec = new JLabel();
			jLabel_NotaCurricTec.setBounds(new Rectangle(21,40,602,35));
			jLabel_NotaCurricTec.setText("<html><strong>Nota:</strong> Evite transpor para o formul\u00e1rio atrav\u00e9s das op\u00e7\u00f5es Copiar/Colar (Copy/Paste) textos oriundos de fontes que utilizem caracteres especiais (p.e. <i>bullets</i> ou s\u00edmbolos especiais).</html>");
			jLabel_NotaCurricTec.setFont(fmeComum.letra);
			// The label must be opaque for the grey background colour to be painted at all.
			jLabel_NotaCurricTec.setOpaque(true);
			jLabel_NotaCurricTec.setBackground(new Color(212,208,200));
			//___________________________________________________________			
			jLabel_NIF= new JLabel();
			jLabel_NIF.setBounds(new Rectangle(22, 93,52,18));
			jLabel_NIF.setText("NIF");
			jLabel_NIF.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_Nome= new JLabel();
			jLabel_Nome.setBounds(new Rectangle(22,119,52,18));
			jLabel_Nome.setText("Nome");
			jLabel_Nome.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_Bolseiro= new JLabel();
			jLabel_Bolseiro.setBounds(new Rectangle(22,145,52,18));
			jLabel_Bolseiro.setText("Bolseiro");
			jLabel_Bolseiro.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_VincFP= new JLabel();
			jLabel_VincFP.setBounds(new Rectangle(22,171,154,18));
			jLabel_VincFP.setText("V\u00ednculo \u00e0 Fun\u00e7\u00e3o P\u00fablica");
			jLabel_VincFP.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_TipoVFP= new JLabel();
			jLabel_TipoVFP.setBounds(new Rectangle(313,171,185,18));
			jLabel_TipoVFP.setText("Caso afirmativo, que tipo de v\u00ednculo?");
			jLabel_TipoVFP.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_FormAcad= new JLabel();
			jLabel_FormAcad.setBounds(new Rectangle(22,197,154,18));
			jLabel_FormAcad.setText("Forma\u00e7\u00e3o Acad\u00e9mica");
			jLabel_FormAcad.setFont(fmeComum.letra);

			//___________________________________________________________			
			jLabel_FormProf= new JLabel();
			jLabel_FormProf.setBounds(new Rectangle(22,202,154,18));
			jLabel_FormProf.setText("Forma\u00e7\u00e3o Profissional");
			jLabel_FormProf.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_Chefia= new JLabel();
			jLabel_Chefia.setBounds(new Rectangle(22,326,154,18));
			jLabel_Chefia.setText("Exerc\u00edcio de cargo de chefia");
			jLabel_Chefia.setFont(fmeComum.letra);
			//___________________________________________________________			
			jLabel_Tarefa= new JLabel();
			jLabel_Tarefa.setBounds(new Rectangle(22,352,154,32));
			jLabel_Tarefa.setText("<html>Tarefas desempenhadas antes do in\u00edcio deste projeto</html>");
			jLabel_Tarefa.setFont(fmeComum.letra);
			//___________________________________________________________						
			jPanel_CurricTec_1 = new JPanel();
			jPanel_CurricTec_1.setLayout(null);
			// Panel 1 covers y 50 to 310, which is where panel 2 begins; the panels are stacked
			// edge to edge at 310, 375 and 440.
			jPanel_CurricTec_1.setBounds(new Rectangle(15,50,fmeApp.width-60, 260));
			jPanel_CurricTec_1.setName("curric_tec_1_texto");
			jPanel_CurricTec_1.add(jLabel_CurricTec_1, null);
			jPanel_CurricTec_1.add(jLabel_NotaCurricTec, null);
			//___________________________________________________________						
			jPanel_CurricTec_1.add(jLabel_NIF, null);
			jPanel_CurricTec_1.add(getJTextField_NIF(), null);
			jPanel_CurricTec_1.add(jLabel_Nome, null);
			jPanel_CurricTec_1.add(getJTextField_Nome(), null);
			jPanel_CurricTec_1.add(jLabel_Bolseiro, null);
			jPanel_CurricTec_1.add(getJCheckBox_BolseiroSim());
			jPanel_CurricTec_1.add(getJCheckBox_BolseiroNao());
			// The group reads the check-box fields directly rather than through their getters, so
			// it must be built after both boxes above exist, or it would receive nulls instead of
			// the real boxes.
			getJButtonGroupBolseiro();
			jPanel_CurricTec_1.add(jLabel_VincFP, null);
			jPanel_CurricTec_1.add(getJCheckBox_VincFPSim());
			jPanel_CurricTec_1.add(getJCheckBox_VincFPNao());
			// Same ordering rule as the Bolseiro group: both VincFP boxes must already be created.
			getJButtonGroupVincFP();
			jPanel_CurricTec_1.add(jLabel_TipoVFP, null);
			jPanel_CurricTec_1.add(getJTextField_TipoVFP(), null);
			jPanel_CurricTec_1.add(jLabel_FormAcad, null);
			jPanel_CurricTec_1.add(getJScrollPane_FormAcad(), null);
		}
		return jPanel_CurricTec_1;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jPanel_CurricTec_2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_CurricTec_2() 
	{
		if (jPanel_CurricTec_2 == null) 
		{
			//________________________________________________________________________
			jLabel_FormProf= new JLabel();			
			// This label is placed at y 3 inside panel 2, which itself starts at y 310 of the
			// content pane.
			jLabel_FormProf.setBounds(new Rectangle(22,3,154,18));
			jLabel_FormProf.setText("Forma\u00e7\u00e3o Profissional");
			jLabel_FormProf.setFont(fmeComum.letra);
			//________________________________________________________________________
			jPanel_CurricTec_2 = new JPanel();
			jPanel_CurricTec_2.setLayout(null);
			// Panel 2 occupies y 310 to 375, giving room for one 54-pixel scroll pane.
			jPanel_CurricTec_2.setBounds(new Rectangle(15,310,fmeApp.width-60, 65));
			jPanel_CurricTec_2.setName("curric_tec_2_texto");
			jPanel_CurricTec_2.add(jLabel_FormProf, null);
			jPanel_CurricTec_2.add(getJScrollPane_FormProf(), null);
		}
		return jPanel_CurricTec_2;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jPanel_CurricTec_3	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel_CurricTec_3() 
	{
		if (jPanel_CurricTec_3 == null) 
		{
			//________________________________________________________________________
			jLabel_Funcao= new JLabel();
			// The label is 32 pixels tall so that the two-line HTML text wraps within the
			// 154-pixel width.
			jLabel_Funcao.setBounds(new Rectangle(22,5,154,32));
			jLabel_Funcao.setText("<html>Fun\u00e7\u00e3o exercida no benefici\u00e1rio ou entidade contratada</html>");
			jLabel_Funcao.setFont(fmeComum.letra);
			//________________________________________________________________________
			jPanel_CurricTec_3 = new JPanel();
			jPanel_CurricTec_3.setLayout(null);
			// Panel 3 occupies y 375 to 440, directly below panel 2.
			jPanel_CurricTec_3.setBounds(new Rectangle(15,375,fmeApp.width-60, 65));
			jPanel_CurricTec_3.setName("curric_tec_3_texto");
			jPanel_CurricTec_3.add(jLabel_Funcao, null);
			jPanel_CurricTec_3.add(getJScrollPane_Funcao(), null);

		}
		return jPanel_CurricTec_3;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jPanel_CurricTec_4	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel_CurricTec_4() 
	{
		if (jPanel_CurricTec_4 == null) 
		{
			//________________________________________________________________________
			jLabel_Chefia= new JLabel();
			jLabel_Chefia.setBounds(new Rectangle(22,5,154,18));
			jLabel_Chefia.setText("Exerc\u00edcio de cargo de chefia");
			jLabel_Chefia.setFont(fmeComum.letra);
			//________________________________________________________________________
			jLabel_Tarefa= new JLabel();
			jLabel_Tarefa.setBounds(new Rectangle(22,31,154,32));
			jLabel_Tarefa.setText("<html>Tarefas desempenhadas antes do in\u00edcio deste projeto</html>");
			jLabel_Tarefa.setFont(fmeComum.letra);
			//________________________________________________________________________
			jPanel_CurricTec_4 = new JPanel();
			jPanel_CurricTec_4.setLayout(null);
			// Panel 4 occupies y 440 to 540, the bottom edge of jLabel_Frame.
			jPanel_CurricTec_4.setBounds(new Rectangle(15,440,fmeApp.width-60, 100));
			jPanel_CurricTec_4.setName("curric_tec_4_texto");			
			jPanel_CurricTec_4.add(jLabel_Chefia, null);
			jPanel_CurricTec_4.add(getJCheckBox_ChefiaSim());
			jPanel_CurricTec_4.add(getJCheckBox_ChefiaNao());
			// The Chefia boxes must exist before this group is built, since it reads their fields
			// directly.
			getJButtonGroupChefia();
			jPanel_CurricTec_4.add(jLabel_Tarefa, null);
			jPanel_CurricTec_4.add(getJScrollPane_Tarefa(), null);
		}
		return jPanel_CurricTec_4;
	}

	
	//_________________________________________________________________________
	public JTextField getJTextField_NIF() 
	{
		if (jTextField_NIF == null) 
		{
			jTextField_NIF= new JTextField();
			// The y value of 93 matches jLabel_NIF, so the field lines up with its label, and x 76
			// starts just right of the 52-pixel label at x 22.
			jTextField_NIF.setBounds(new Rectangle(76,93,90,18));
		}
		return jTextField_NIF;
	}
	//_________________________________________________________________________
	public JTextField getJTextField_Nome() 
	{
		if (jTextField_Nome == null) 
		{
			jTextField_Nome= new JTextField();
			jTextField_Nome.setBounds(new Rectangle(76,119,548,18));
		}
		return jTextField_Nome;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_BolseiroSim() 
	{
		if (jCheckBox_BolseiroSim == null) 
		{
			jCheckBox_BolseiroSim= new JCheckBox();
			// Sim spans x 76 to 126, and Não starts at 126, so the two boxes sit side by side on
			// the Bolseiro row.
			jCheckBox_BolseiroSim.setBounds(new Rectangle(76,145,50,18));
			jCheckBox_BolseiroSim.setText("Sim");
		}
		return jCheckBox_BolseiroSim;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_BolseiroNao() 
	{
		if (jCheckBox_BolseiroNao == null) 
		{
			jCheckBox_BolseiroNao= new JCheckBox();
			jCheckBox_BolseiroNao.setBounds(new Rectangle(126,145,68,18));
			jCheckBox_BolseiroNao.setText("N\u00e3o");
		}
		return jCheckBox_BolseiroNao;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jButtonGroup_Bolseiro	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */    
	private ButtonGroup getJButtonGroupBolseiro() 
	{
		// Being in one group makes Sim and Não mutually exclusive; the hidden Clear box is the
		// only way to return to neither being selected.
		if (jButtonGroup_Bolseiro == null) 
		{
			jButtonGroup_Bolseiro = new ButtonGroup();
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroSim);
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroNao);
			jButtonGroup_Bolseiro.add(jCheckBox_BolseiroClear);
		}
		return jButtonGroup_Bolseiro;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_VincFPSim() 
	{
		if (jCheckBox_VincFPSim == null) 
		{
			jCheckBox_VincFPSim= new JCheckBox();
			// The VincFP boxes start at x 176, to the right of the wider 154-pixel label.
			jCheckBox_VincFPSim.setBounds(new Rectangle(176,171,50,18));
			jCheckBox_VincFPSim.setText("Sim");
		}
		return jCheckBox_VincFPSim;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_VincFPNao() 
	{
		if (jCheckBox_VincFPNao == null) 
		{
			jCheckBox_VincFPNao= new JCheckBox();
			jCheckBox_VincFPNao.setBounds(new Rectangle(226,171,68,18));
			jCheckBox_VincFPNao.setText("N\u00e3o");
		}
		return jCheckBox_VincFPNao;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jButtonGroup_VincFP	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */    
		private ButtonGroup getJButtonGroupVincFP() 
		{
		// Builds the VincFP group once; it has the same three-member structure as the Bolseiro
		// group.
		if (jButtonGroup_VincFP == null) 
		{
			jButtonGroup_VincFP = new ButtonGroup();
			jButtonGroup_VincFP.add(jCheckBox_VincFPSim);
			jButtonGroup_VincFP.add(jCheckBox_VincFPNao);
			jButtonGroup_VincFP.add(jCheckBox_VincFPClear);
		}
		return jButtonGroup_VincFP;
	}
	//_________________________________________________________________________
	public JTextField getJTextField_TipoVFP() 
	{
		if (jTextField_TipoVFP == null) 
		{
			jTextField_TipoVFP= new JTextField();
			// The field starts at x 498, where the 185-pixel question label at x 313 ends.
			jTextField_TipoVFP.setBounds(new Rectangle(498,171,126,18));
		}
		return jTextField_TipoVFP;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jScrollPane_FormAcad	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_FormAcad() 
	{
		if (jScrollPane_FormAcad == null) 
		{
			jScrollPane_FormAcad = new JScrollPane();
			// Under a null layout these bounds decide the size, so the 250 x 250 preferred size on
			// the next line has no effect on placement inside the panel.
			jScrollPane_FormAcad.setBounds(new Rectangle(176,197,448,54));
			jScrollPane_FormAcad.setPreferredSize(new Dimension(250, 250));
			// A vertical bar appears only when the text is taller than 54 pixels.
			jScrollPane_FormAcad.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormAcad.setViewportView(getJTextArea_FormAcad());
		}
		return jScrollPane_FormAcad;
	}
	//_________________________________________________________________________
	public JTextArea getJTextArea_FormAcad() 
	{
		if (jTextArea_FormAcad == null) 
		{
			jTextArea_FormAcad = new JTextArea();
			jTextArea_FormAcad.setFont(fmeComum.letra);
			// Word wrapping keeps lines within the pane width, so long text grows downward instead
			// of needing horizontal scrolling.
			jTextArea_FormAcad.setLineWrap(true);
			jTextArea_FormAcad.setWrapStyleWord(true);
			// The 5-pixel margin keeps typed text off the scroll pane border.
			jTextArea_FormAcad.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_FormAcad;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jScrollPane_FormProf	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_FormProf() 
	{
		if (jScrollPane_FormProf == null) 
		{
			jScrollPane_FormProf = new JScrollPane();
			// The scroll pane's y value of 3 matches its label, so panel 2's single row lines up.
			jScrollPane_FormProf.setBounds(new Rectangle(176,3,448,54));
			jScrollPane_FormProf.setPreferredSize(new Dimension(250, 250));
			jScrollPane_FormProf.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormProf.setViewportView(getJTextArea_FormProf());
		}
		return jScrollPane_FormProf;
	}
	//_________________________________________________________________________
	public JTextArea getJTextArea_FormProf() 
	{
		if (jTextArea_FormProf == null) 
		{
			jTextArea_FormProf = new JTextArea();
			// Same wrapping setup as the other text areas, so only vertical scrolling is needed.
			jTextArea_FormProf.setLineWrap(true);
			jTextArea_FormProf.setWrapStyleWord(true);
			jTextArea_FormProf.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_FormProf;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jScrollPane_Funcao	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Funcao() 
	{
		if (jScrollPane_Funcao == null) 
		{
			jScrollPane_Funcao = new JScrollPane();
			// Placed at y 5, level with the top of the two-line jLabel_Funcao.
			jScrollPane_Funcao.setBounds(new Rectangle(176, 5, 448, 54));
			jScrollPane_Funcao.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Funcao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Funcao.setViewportView(getJTextArea_Funcao());
		}
		return jScrollPane_Funcao;
	}
	//_________________________________________________________________________
	public JTextArea getJTextArea_Funcao() 
	{
		if (jTextArea_Funcao == null) 
		{
			jTextArea_Funcao = new JTextArea();
			// Wraps at word boundaries, like the other text areas.
			jTextArea_Funcao.setLineWrap(true);
			jTextArea_Funcao.setWrapStyleWord(true);
			jTextArea_Funcao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Funcao;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_ChefiaSim() 
	{
		if (jCheckBox_ChefiaSim == null) 
		{
			jCheckBox_ChefiaSim= new JCheckBox();
			// The y value of 5 puts the Chefia boxes on panel 4's first row, level with
			// jLabel_Chefia.
			jCheckBox_ChefiaSim.setBounds(new Rectangle(176,5,50,18));
			jCheckBox_ChefiaSim.setText("Sim");
		}
		return jCheckBox_ChefiaSim;
	}
	//_________________________________________________________________________
	public JCheckBox getJCheckBox_ChefiaNao() 
	{
		if (jCheckBox_ChefiaNao == null) 
		{
			jCheckBox_ChefiaNao= new JCheckBox();
			// Não follows Sim directly at x 226, mirroring the other two yes/no pairs.
			jCheckBox_ChefiaNao.setBounds(new Rectangle(226,5,68,18));
			jCheckBox_ChefiaNao.setText("N\u00e3o");
		}
		return jCheckBox_ChefiaNao;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jButtonGroup_Chefia	
	 * 	
	 * @return javax.swing.ButtonGroup	
	 */    
	private ButtonGroup getJButtonGroupChefia() 
	{
		if (jButtonGroup_Chefia == null) 
		{
			// Same pattern as the other two groups; jCheckBox_ChefiaClear is the hidden member
			// used to clear the selection.
			jButtonGroup_Chefia = new ButtonGroup();
			jButtonGroup_Chefia.add(jCheckBox_ChefiaSim);
			jButtonGroup_Chefia.add(jCheckBox_ChefiaNao);
			jButtonGroup_Chefia.add(jCheckBox_ChefiaClear);
		}
		return jButtonGroup_Chefia;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jScrollPane_Tarefa	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Tarefa() 
	{
		if (jScrollPane_Tarefa == null) 
		{
			jScrollPane_Tarefa = new JScrollPane();
			// The y value of 31 aligns with jLabel_Tarefa, below the Chefia row.
			jScrollPane_Tarefa.setBounds(new Rectangle(176, 31, 448, 54));
			jScrollPane_Tarefa.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Tarefa.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Tarefa.setViewportView(getJTextArea_Tarefa());
		}
		return jScrollPane_Tarefa;
	}
	
	//_________________________________________________________________________
	public JTextArea getJTextArea_Tarefa() 
	{
		if (jTextArea_Tarefa == null) 
		{
			jTextArea_Tarefa = new JTextArea();
			// Wraps at word boundaries, so typed text stays within the pane width.
			jTextArea_Tarefa.setLineWrap(true);
			jTextArea_Tarefa.setWrapStyleWord(true);
			jTextArea_Tarefa.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Tarefa;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jPanel_Passado	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanel_Passado() 
	{
		if (jPanel_Passado == null) 
		{
			jLabel_Passado= new JLabel();
			// Relative to jPanel_Passado, so this is the panel's heading row.
			jLabel_Passado.setBounds(new Rectangle(12,10, 616, 18));
			jLabel_Passado.setText("Descreva sucintamente os conhecimentos e experi\u00eancia passada \u00fateis para o projeto:");
			jLabel_Passado.setFont(fmeComum.letra_bold);
			
			jPanel_Passado = new JPanel();
			jPanel_Passado.setLayout(null);
			// Starts at y 550, 10 pixels below jLabel_Frame's bottom edge at 540. The panel lies
			// outside that frame label, so it gets its own border on the next line.
			jPanel_Passado.setBounds(new Rectangle(15,550,fmeApp.width-60, 260));
			jPanel_Passado.setBorder(fmeComum.blocoBorder);
			jPanel_Passado.setName("Passado_texto");
			jPanel_Passado.add(jLabel_Passado, null);
			jPanel_Passado.add(getJScrollPane_Passado(), null);
		}
		return jPanel_Passado;
	}
	//_________________________________________________________________________
	/**
	 * This method initializes jScrollPane_Passado	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Passado() 
	{
		if (jScrollPane_Passado == null) 
		{
			jScrollPane_Passado = new JScrollPane();
			// The pane spans y 35 to 245 inside the 260-pixel panel, leaving a 15-pixel margin at
			// the bottom.
			jScrollPane_Passado.setBounds(new Rectangle(15,35,609,210));
			jScrollPane_Passado.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Passado.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Passado.setViewportView(getJTextArea_Passado());
		}
		return jScrollPane_Passado;
	}
	//_________________________________________________________________________
	public JTextArea getJTextArea_Passado() 
	{
		if (jTextArea_Passado == null) 
		{
			jTextArea_Passado = new JTextArea();
			// Wraps at word boundaries for the larger free-text area.
			jTextArea_Passado.setLineWrap(true);
			jTextArea_Passado.setWrapStyleWord(true);
			jTextArea_Passado.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Passado;
	}
 	public void print_page() 
	{
		// The caption is looked up by the tag from set_params and is used for both the header
		// title and the footer page text.
		String caption=fmeApp.Paginas.getCaption(tag);
		// A new handler is made for every print request; print later delegates to this same
		// instance.
		print_handler=new CHPrint(this);
		print_handler.start();
		// The print scale width is derived from panel 1: for example, a panel width of 940 gives
		// 1.05 × 940 = 987, and the int cast truncates any fraction.
		print_handler.scaleToWidth((int) (1.05*jPanel_CurricTec_1.getWidth()));
		print_handler.margem_y=50;
		// With n_tab "A", the header becomes the caption's title followed by " - A"; with n_tab
		// empty, it is the title alone.
		print_handler.header=_lib.get_titulo(caption)+(n_tab.length()>0?(" - "+n_tab):"");
		print_handler.footer_medida=fmeComum.title;
		print_handler.footer_pag=_lib.get_pagina(caption);
		// Reads the "nome" entry of the shared Promotor record for the footer text.
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
    }
	//_________________________________________________________________________
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
			// Each page request is delegated to the handler configured by the last print_page
			// call.
			return(print_handler.print(g, pf, pageIndex));
	}

	//_________________________________________________________________________
	//_________________________________________________________________________
	//_________________________________________________________________________
	public void clear_page() 
	{
		// Clearing works on the data record rather than on the Swing components.
		CBData_CurricTec.Clear();
	}

	public CHValid_Grp validar_pg()
	{
		// The validation group is labelled with this page's caption, and it collects whatever
		// CBData_CurricTec.validar returns when called with null.
		CHValid_Grp valid_grp=new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		valid_grp.add_grp(CBData_CurricTec.validar(null));
		return(valid_grp);
	}

}
